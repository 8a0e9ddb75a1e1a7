package com.zenmetro.magicworkep;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.mvp.ui.activity.GuideActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see the README): runs the program in its host, Robolectric. The app is created
 * from the manifest and its launcher activity started; a person's taps accept the agreement and
 * leave the guide; then, if the setting start.route names an ARouter path or an activity class, the
 * running app opens it (string extras from start.extras, "key=value;key=value"). Prints the screen
 * reached and saves a screenshot (start.png, default target/start.png). start.data is the backend
 * stand-in's data folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * From the launcher to the main screen, as a person goes on the first open. The home tab's
     * activity switch is answered off, as the backend does when no activity runs.
     */
    public static Activity toMain() {
        AppHost.answer("/page/activitySwitch", "{\"showStatus\":false}");
        Activity current = AppHost.launch();
        for (int step = 0; step < 10 && !(current instanceof MainActivity); step++) {
            PopupWindow agreement = AppHost.popup();
            if (agreement == null && !(current instanceof GuideActivity)) {
                AppHost.waitFor(3000, () -> AppHost.popup() != null);
                agreement = AppHost.popup();
            }
            if (agreement != null) {
                View accept = agreement.getContentView().findViewById(R.id.tv_2);
                if (accept != null) accept.performClick();
            }
            if (current instanceof GuideActivity) current.findViewById(R.id.tv_jump).performClick();
            Activity next = AppHost.next(6000);
            if (next == null) break;
            current = next;
        }
        return current;
    }

    /** A company account's login answer (role 1) and its company info, as the backend gives them. */
    public static final String COMPANY_USER = "{\"id\":\"u1\",\"sessionId\":\"s1\",\"mobile\":\"13800000000\","
            + "\"name\":\"张三\",\"role\":\"1\",\"comId\":\"c1\",\"comType\":\"1\",\"isAuth\":\"1\"}";
    public static final String COMPANY_INFO = "{\"id\":\"c1\",\"role\":\"1\",\"comType\":\"1\",\"name\":\"张三\","
            + "\"comName\":\"测试建筑公司\",\"mobile\":\"13800000000\"}";

    /**
     * From the start to the main screen logged in as a company: the mine tab's name opens the login
     * screen, where a person types the phone number and password and presses login.
     */
    public static Activity loginAsCompany() {
        AppHost.answer("/users/login", COMPANY_USER);
        AppHost.answer("/users/getLogin", COMPANY_USER);
        AppHost.answer("/comeng/getComData/forMy", COMPANY_INFO);
        Activity main = toMain();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.txt_name).performClick();
        Activity login = AppHost.next(3000);
        ((android.widget.EditText) login.findViewById(R.id.edt_mobile)).setText("13800000000");
        ((android.widget.EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity next = AppHost.next(6000);
        return next != null ? next : login;
    }

    @Test
    public void run() throws Exception {
        Activity screen = toMain();
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            if (route.startsWith("/")) {
                com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(route);
                for (String kv : System.getProperty("start.extras", "").split(";")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) card.withString(kv.substring(0, eq), kv.substring(eq + 1));
                }
                card.navigation(screen);
            } else {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(route));
                for (String kv : System.getProperty("start.extras", "").split(";")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                }
                screen.startActivity(intent);
            }
            Activity opened = AppHost.next(6000);
            if (opened != null) screen = opened;
        }
        AppHost.waitFor(1500, () -> false);
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppHost.screenshot(screen, png);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
