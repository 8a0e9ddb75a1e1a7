/*
 * Glide transformation that copies a bitmap into a pooled ARGB_8888 bitmap of the same size and
 * paints it only inside a rounded rectangle with four separate corner radii given in dp. The radii
 * are converted to pixels once at construction, and equals, hashCode and the disk cache key let
 * Glide tell instances with different radii apart.
 */
package com.zenmetro.magicworkep.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class RoundCorner(context: Context, private var leftTop:Float=0F,private var rightTop:Float=0F,private var rightBottom:Float=0F,private var leftBottom:Float=0F): BitmapTransformation() {
    /**
     * Property initializers and init run in declaration order, so this key is built from the dp
     * values before init converts them, with Float text such as 8.0.
     */
    private val ID = "com.zenmetro.magicworkep.common.utils.RoundCorner" + leftTop + rightTop + leftBottom + rightBottom
    private val ID_BYTES: ByteArray =ID.toByteArray(Key.CHARSET)
    init{
        this.leftTop=dip2px(context,this.leftTop).toFloat()
        this.rightTop=dip2px(context,this.rightTop).toFloat()
        this.leftBottom=dip2px(context,this.leftBottom).toFloat()
        this.rightBottom=dip2px(context,this.rightBottom).toFloat()
    }
    fun dip2px(context: Context, dp: Float): Int {
        val scale = context.getResources().getDisplayMetrics().density
        // Rounds to the nearest pixel: with density 2.75, 6 dp gives 16.5 + 0.5, so 17.
        return (dp * scale + 0.5f).toInt()
    }
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size and ignores outWidth and outHeight.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        //得到画布bitmap
        bitmap.setHasAlpha(true);
        val canvas = Canvas(bitmap);
        val paint =   Paint()
        paint.isAntiAlias= true;
        paint.shader =   BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        val rect =   RectF(0F, 0F, width.toFloat(), height.toFloat());
        // The path takes x and y radius pairs clockwise from top-left, so each corner gets a
        // circular arc.
        var radii: FloatArray = floatArrayOf(leftTop,leftTop,rightTop,rightTop,rightBottom,rightBottom,leftBottom,leftBottom);
        //绘制圆角矩形
        val path =   Path();
        path.addRoundRect(rect,radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    override fun equals(other: Any?): Boolean {
        if(other is RoundCorner){
            // Compares the pixel radii that init set.
            return this.leftTop==other.leftTop&&this.rightTop==other.rightTop&&this.leftBottom==other.leftBottom&&this.rightBottom==other.rightBottom
        }
        return false
    }

    override fun hashCode(): Int {
        return ID.hashCode()+this.leftTop.hashCode()+this.rightTop.hashCode()+this.leftBottom.hashCode()+this.rightBottom.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
