/*
 * Copies the launching intent's "title" and "url" string extras onto a PDFViewerActivity, leaving
 * a field null when its extra is missing. It also fetches a SerializationService through ARouter
 * and stores it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ================================================
 * 由ARouter注解处理器自动生成，样板代码，请勿手动修改
 *
 * ================================================
 */
class `PDFViewerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any object that is not a PDFViewerActivity makes this cast throw.
    val target = `object` as PDFViewerActivity
    target.title = `object`.intent.getStringExtra("title")
    target.url = `object`.intent.getStringExtra("url")
  }
}
