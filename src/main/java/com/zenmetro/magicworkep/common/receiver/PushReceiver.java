/*
 * Receives JPush broadcasts and branches on the intent action. Registration, plain notification
 * arrival, rich-push callbacks and connection changes are only logged. For a logged-in user, a
 * custom message is parsed from its EXTRA JSON into a PushTag and posted on EventBus. A
 * notification tap opens a screen chosen by the EXTRA "type" field. Types 313, 209 and 210 first
 * look up a status and route through ARouter from a callback. Any exception in onReceive is
 * swallowed, so a malformed payload drops the broadcast without notice.
 */
package com.zenmetro.magicworkep.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.common.data.tag.CommonTag;
import com.zenmetro.magicworkep.common.data.tag.PushTag;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.StaffsManagerActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange.BusinessChangeActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayManagerActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class PushReceiver extends BroadcastReceiver {
  /**
   * Used only by the Log.e call at the end of the tap branch; the Timber calls repeat the same
   * literal inline.
   */
  private static final String TAG = "JPush==========";

  @Override
  public void onReceive(Context context, Intent intent) {
    // Covers the whole handler, and the empty catch at its end ends it quietly. A null bundle, bad
    // JSON or a missing "id" or "type" key therefore stops processing with nothing logged.
    try {
      Bundle bundle = intent.getExtras();
      // Runs before any action check, so the extras are dumped for every action. printBundle
      // iterates the bundle's keys, so a null bundle fails here and is swallowed.
      Timber.d("JPush==========" + "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

      if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        Timber.d("JPush==========" + "[PushReceiver] 接收Registration Id : " + regId);
      } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        // With no logged-in user, custom messages are dropped, and no EventBus event is posted.
        if (!LoginHelper.isLogin()) {
          return;
        }
        Timber.d("JPush==========" + "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        Timber.d("JPush==========" + "[PushReceiver] 接收到推送下来的自定义消息: " + message);
        String push = bundle.getString("cn.jpush.android.EXTRA");
        // EXTRA must be a JSON object with "id" and "type". getString throws JSONException when
        // either key is absent, which ends handling before anything is posted.
        JSONObject json_staffname = new JSONObject(push);
        PushTag pushTag = new PushTag();
        pushTag.setId(json_staffname.getString("id"));
        pushTag.setType(json_staffname.getString("type"));
        // Subscribers on the "push" tag get every custom message. For type "311", an empty
        // CommonTag then goes out on "subpkg_invite_join".
        EventBus.getDefault().post(pushTag, "push");
        if (json_staffname.getString("type").equals("311")) {
          CommonTag baseTag = new CommonTag();
          EventBus.getDefault().post(baseTag, "subpkg_invite_join");
        }
      } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        Timber.d("JPush==========" + "[PushReceiver] 接收到推送下来的通知");
        // getInt yields 0 when the extra is absent.
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        Timber.d("JPush==========" + "[PushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

      } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        Timber.d("JPush==========" + "[PushReceiver] 用户点击打开了通知");
        // When no user is logged in, the tap goes to the final else branch, which just opens
        // MainActivity.
        if (LoginHelper.isLogin()) {
          String push = bundle.getString("cn.jpush.android.EXTRA");
          JSONObject json_staffname = new JSONObject(push);
          Log.e("PushJson:", push);
          // NEW_TASK is needed because a receiver's context is not an Activity. Each type branch
          // below replaces this default class and these flags.
          Intent intent1 = new Intent(context, MainActivity.class);
          intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // Types are compared as strings. For example, type "224" opens PayManagerActivity and
          // passes the push id as "id".
          if (json_staffname.getString("type").equals("223") ||
              json_staffname.getString("type").equals("224")) {
            intent1.setClass(context, PayManagerActivity.class);
            intent1.putExtra("id", json_staffname.getString("id"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("301")) {
            intent1.setClass(context, StaffsManagerActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("222")) {
            intent1.setClass(context, ProjectDetail2Activity.class);
            intent1.putExtra("showType", ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT());
            intent1.putExtra("projectTeamId", json_staffname.getString("id"));
            intent1.putExtra("fromJpushGoBrm", 1);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("308")) {
            intent1.setClass(context, ProjectDetail2Activity.class);
            intent1.putExtra("showType", ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT());
            intent1.putExtra("projectTeamId", json_staffname.getString("id"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("307") || json_staffname.getString("type").equals("4")) {
            intent1.setClass(context, OrderDetailActivity.class);
            intent1.putExtra("projectGroupId", json_staffname.getString("id"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("213")) { //去组队管理
            intent1.setClass(context, ProjectDetail2Activity.class);
            intent1.putExtra("showType", ProjectDetail2Activity.Companion.getSHOW_TYPE_IN_PROJECT());
            intent1.putExtra("projectTeamId", json_staffname.getString("id"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          } else if (json_staffname.getString("type").equals("217")) { //去人员业务跟换管理
            intent1.setClass(context, BusinessChangeActivity.class);
            intent1.putExtra("projectTeamId", json_staffname.getString("id"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //组队通过
          } else if (json_staffname.getString("type").equals("311")) {
            intent1.setClass(context, ProjectDetailActivity.class);
            intent1.putExtra("projectTeamId", json_staffname.getString("id"));
            intent1.putExtra("showType", ProjectDetailActivity.Companion.getSHOW_TYPE_FIND_PROJECT_APPLYING());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          } else if (json_staffname.getString("type").equals("313")) {
            // An empty id skips the lookup and falls through to the shared start code below.
            // intent1 still targets MainActivity with the default flags there.
            if (!TextUtils.isEmpty(json_staffname.getString("id"))) {
              // The callback picks a route from ptStatus. "1" goes to the joined-teams screen, "2"
              // to project_details_t in find-team mode, and any other value to project_details_tf.
              // For example, ptStatus "2" with id "88" opens project_details_t with projectTeamId
              // "88".
              UIUtilsKt.getSubOrderStatus(json_staffname.getString("id"), null, null,
                  null, jsonObject -> {
                    try {
                      if (jsonObject.get("ptStatus").getAsString().equals("1")) {
                        ARouter.getInstance().build("/subpkg/joined_teams")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .navigation(context);
                      } else if (jsonObject.get("ptStatus").getAsString().equals("2")) {
                        ARouter.getInstance().build("/subpkg/project_details_t")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .withInt("showType", ProjectDetail2Activity.Companion.getSHOW_TYPE_FIND_TEAM())
                            .navigation(context);
                      } else {
                        ARouter.getInstance().build("/subpkg/project_details_tf")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .navigation(context);
                      }
                    } catch (JSONException e) {
                      e.printStackTrace();
                    }
                    // Nothing meaningful is returned; null only satisfies the callback's return
                    // type.
                    return null;
                  });
              // Returning here keeps the shared startActivity below from also launching a screen.
              // Navigation for this type happens only from the callback.
              return;
            }
          } else if (json_staffname.getString("type").equals("209") ||
              json_staffname.getString("type").equals("210")) {
            // Types "209" and "210" are handled like "313", except ptStatus "1" opens
            // project_details in ProjectDetailActivity's find-team mode.
            if (!TextUtils.isEmpty(json_staffname.getString("id"))) {
              UIUtilsKt.getSubOrderStatus(json_staffname.getString("id"), null, null,
                  null, jsonObject -> {
                    try {
                      if (jsonObject.get("ptStatus").getAsString().equals("1")) {
                        ARouter.getInstance().build("/subpkg/project_details")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .withInt("showType", ProjectDetailActivity.Companion.getSHOW_TYPE_FIND_TEAM())
                            .navigation(context);
                      } else if (jsonObject.get("ptStatus").getAsString().equals("2")) {
                        ARouter.getInstance().build("/subpkg/project_details_t")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .withInt("showType", ProjectDetail2Activity.Companion.getSHOW_TYPE_FIND_TEAM())
                            .navigation(context);
                      } else {
                        ARouter.getInstance().build("/subpkg/project_details_tf")
                            .withString("projectTeamId", json_staffname.getString("id"))
                            .navigation(context);
                      }
                    } catch (JSONException e) {
                      e.printStackTrace();
                    }
                    return null;
                  });
              return;
            }
          } else if (json_staffname.getString("type").equals("314")) {
            // Navigates without the receiver context and returns, so none of the EXTRA data is
            // forwarded.
            ARouter.getInstance().build("/worker/company_worker_manager").navigation();
            return;
          } else {
            // Unknown types land on MainActivity, which still gets the extras copied below.
            intent1.setClass(context, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          }
          // Every original extra, including the raw EXTRA string, is copied to the target. pushTag
          // repeats the EXTRA string under its own key for screens that read that name.
          intent1.putExtras(bundle);
          String pushTag = bundle.getString("cn.jpush.android.EXTRA");
          intent1.putExtra("pushTag", pushTag);
          context.startActivity(intent1);
          Log.e(TAG, pushTag);

        } else {
          Intent intent1 = new Intent();
          intent1.setClass(context, MainActivity.class);
          intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent1);
        }
      } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        Timber.d("JPush==========" + "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

      } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        // The state reads as false when the extra is absent.
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        Timber.d("JPush==========" + "[PushReceiver]" + intent.getAction() + " connected state change to " + connected);
      } else {
        Timber.d("JPush==========" + "[PushReceiver] Unhandled intent - " + intent.getAction());
      }
    }catch (Exception e){};
  }

  // 打印所有的 intent extra 数据
  private static String printBundle(Bundle bundle) {
    // Builds one "key:…, value:…" line per bundle key. NOTIFICATION_ID is read as an int and
    // CONNECTION_CHANGE as a boolean so their typed values print. Other keys go through getString,
    // which yields null for non-String values.
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals("cn.jpush.android.EXTRA")) {
        // An empty or missing EXTRA adds no line; a debug message is logged instead.
        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
          Timber.d("JPush==========" + "This message has no Extra data");
          continue;
        }

        try {
          JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
          // Each field of the EXTRA JSON becomes its own line under the EXTRA key. For example,
          // {"id":"5","type":"311"} gives "[id - 5]" and "[type - 311]" in the order
          // JSONObject.keys returns them.
          Iterator<String> it = json.keys();

          while (it.hasNext()) {
            String myKey = it.next().toString();
            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
          }
        } catch (JSONException e) {
          // A parse failure is only logged, and the remaining keys are still printed.
          Timber.e("JPush==========" + "Get message extra JSON error!");
        }
      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
      }
    }
    return sb.toString();
  }
}
