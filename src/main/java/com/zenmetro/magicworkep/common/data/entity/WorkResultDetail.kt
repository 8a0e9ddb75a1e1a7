/*
 * Holds a project record's details and converts its file entries into LocalMedia items.
 */
package com.zenmetro.magicworkep.common.data.entity

import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.common.utils.GlideUtil

import java.util.ArrayList

//项目履历详情响应
class  WorkResultDetail()
{
    var fileList : List<String>? = null
    var name : String? = null
    var pic : String? = null
    var wtName : String? = null

    /**
     * Returns a new list with one LocalMedia per fileList entry, in order, with each path run
     * through GlideUtil.checkImageUrl; a null fileList gives an empty list.
     */
    fun getMedias(): ArrayList<LocalMedia> {
        var list : ArrayList<LocalMedia> = ArrayList()
        if(fileList != null){
            for (i in 0..fileList!!.size - 1){
                var localMedia = LocalMedia()
                localMedia.setPath(GlideUtil.checkImageUrl(fileList!!.get(i)))
                list.add(localMedia)
            }
        }
        return list
    }
}
