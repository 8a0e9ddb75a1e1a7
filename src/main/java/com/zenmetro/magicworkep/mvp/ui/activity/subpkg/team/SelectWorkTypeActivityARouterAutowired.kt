/*
 * Fills the activity's three WorkerType list fields from same-named intent string extras, parsing
 * each one with ARouter's SerializationService. When no such service is registered, it logs an
 * error for each field and leaves that field at its default empty list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicworkep.common.data.entity.WorkerType

// ARouter finds this injector by its class name
class `SelectWorkTypeActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up again on every inject call.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if ARouter passes any other target.
    val substitute: SelectWorkTypeActivity = target as SelectWorkTypeActivity
    serializationService?.run {
      // The anonymous TypeWrapper subclass keeps the generic ArrayList<WorkerType> type, so the
      // parser knows the element type; a missing extra passes null to parseObject.
      substitute.selected_types = parseObject(substitute.intent.getStringExtra("selected_types"), object : TypeWrapper<ArrayList<WorkerType>>() {}.type)
    } ?: Log.e("ARouter::", "You want automatic inject the field 'selected_types' in class 'SelectWorkTypeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    serializationService?.run {
      substitute.unselected_types = parseObject(substitute.intent.getStringExtra("unselected_types"), object : TypeWrapper<ArrayList<WorkerType>>() {}.type)
    } ?: Log.e("ARouter::", "You want automatic inject the field 'unselected_types' in class 'SelectWorkTypeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    serializationService?.run {
      substitute.all_types = parseObject(substitute.intent.getStringExtra("all_types"), object : TypeWrapper<ArrayList<WorkerType>>() {}.type)
    } ?: Log.e("ARouter::", "You want automatic inject the field 'all_types' in class 'SelectWorkTypeActivity' , then you should implement 'SerializationService' to support object auto inject!")
  }
}
