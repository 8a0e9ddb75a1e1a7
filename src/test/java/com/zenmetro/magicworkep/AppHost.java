package com.zenmetro.magicworkep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;

import backend.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of running the app under Robolectric, shared by the start command and the tests:
 * the backend stand-in that the app's API domain points at, launching from the manifest, following
 * the activities that the app starts, running its main thread while its background work goes on,
 * and taking a screenshot.
 */
public final class AppHost {
    private static BackendStandIn backend;
    private static File dataDir;
    private static int requestsFrom;
    private static final List<File> written = new ArrayList<>();
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private AppHost() {}

    /** Starts the backend stand-in once and points the app's API domain at it (before the app reads it). */
    static synchronized BackendStandIn backend() {
        if (backend == null) {
            try {
                String data = System.getProperty("start.data");
                dataDir = data != null ? new File(data) : Files.createTempDirectory("backend").toFile();
                backend = new BackendStandIn(dataDir);
                backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("magicworkep.domain", backend.url());
        }
        return backend;
    }

    /**
     * A new application is a new process on a phone: the requests and answers of the tests before
     * it are put aside.
     */
    static synchronized void newProcess() {
        requestsFrom = backend().requests().size();
        for (File f : written) f.delete();
        written.clear();
    }

    /**
     * The end of a run: the screens it opened close, so that what they still wait for (answers,
     * timers) goes with them, as it goes with a process that ends.
     */
    static void endProcess() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> c = controllers.get(i);
            if (c.get().isDestroyed()) continue;
            try {
                c.destroy();
            } catch (RuntimeException e) {
                System.err.println("closing " + c.get() + ": " + e);
            }
        }
        controllers.clear();
        // Timers that a screen left running (a pay result's polling) end with the process, as on a phone.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    /** Writes the answer (the envelope's result, or a whole envelope) for an API path. */
    public static void answer(String path, String json) {
        backend();
        File f = new File(dataDir, path.replaceFirst("^/", "") + ".json");
        written.add(f);
        f.getParentFile().mkdirs();
        try {
            Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests the app sent to a path, oldest first. */
    public static List<BackendStandIn.Recorded> requests(String path) {
        List<BackendStandIn.Recorded> out = new ArrayList<>();
        List<BackendStandIn.Recorded> all = backend().requests();
        for (BackendStandIn.Recorded r : all.subList(requestsFrom, all.size())) if (r.path.equals(path)) out.add(r);
        return out;
    }

    /**
     * Runs the main looper, and lets background threads work, until the condition holds; gives up
     * once the time has passed both for the background threads and on the main looper's clock, and
     * RxJava's computation threads have run what fell due by then.
     */
    public static boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        long clockEnd = SystemClock.uptimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end && SystemClock.uptimeMillis() >= clockEnd) {
                computationCaughtUp();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Lets each of RxJava's computation threads run what fell due before now. The app's 500 ms guard against
     * double taps reopens on one of them, and on a busy machine (a long pause of the collector) it can do so
     * after a wait that has already passed on the wall clock.
     */
    private static void computationCaughtUp() {
        int threads = 2 * Runtime.getRuntime().availableProcessors();
        java.util.concurrent.CountDownLatch ran = new java.util.concurrent.CountDownLatch(threads);
        List<io.reactivex.Scheduler.Worker> workers = new ArrayList<>();
        for (int i = 0; i < threads; i++) {
            // workers take the computation threads in turn, so these reach every one of them
            io.reactivex.Scheduler.Worker worker = io.reactivex.schedulers.Schedulers.computation().createWorker();
            workers.add(worker);
            worker.schedule(ran::countDown);
        }
        try {
            ran.await(3, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            for (io.reactivex.Scheduler.Worker worker : workers) worker.dispose();
        }
    }

    /** Creates the activity that the manifest names as the launcher, as the home screen would. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setComponent(new ComponentName(app, info.activityInfo.name));
        return start(main);
    }

    /**
     * Creates, starts and resumes the activity an intent names, and draws its first frame before
     * anything else on the main thread runs. The host's clock stands still while real time passes,
     * so a backend answer that came in while the screen was created would otherwise be queued ahead
     * of that frame, which no network is fast enough to do on a phone.
     */
    public static Activity start(Intent intent) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = ReflectionHelpers.callInstanceMethod(queue, "postSyncBarrier");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            Object root = c.get().getWindow().getDecorView().getParent();
            if (root != null) ReflectionHelpers.callInstanceMethod(root, "doTraversal");
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            ReflectionHelpers.callInstanceMethod(queue, "removeSyncBarrier", ReflectionHelpers.ClassParameter.from(int.class, barrier));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The controller that brought the activity up, to take it through the system's steps (pause, resume, recreate). */
    public static ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> c : controllers) if (c.get() == activity) return c;
        throw new IllegalArgumentException(activity + " was not brought up here");
    }

    /**
     * Waits for the app to start its next activity and brings that activity up. A permission request
     * is the system's dialog, not the app's screen: it stays unanswered and is passed over.
     */
    public static Activity next(long millis) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        if (!waitFor(millis, () -> {
            while ((started[0] = app.getNextStartedActivity()) != null) {
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction())) return true;
            }
            return false;
        })) return null;
        return start(started[0]);
    }

    /** Whether a person can read the text view's text: it has a size and a colour that shows. */
    public static boolean readable(android.widget.TextView text) {
        return text.getTextSize() > 0 && android.graphics.Color.alpha(text.getCurrentTextColor()) > 0;
    }

    /** The height on the screen where the view's top lies. */
    public static int screenTop(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The height on the screen where the view's bottom lies. */
    public static int screenBottom(android.view.View view) {
        return screenTop(view) + view.getHeight();
    }

    /** The pop-up window most recently shown, if it is showing. */
    public static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /**
     * Saves what a person sees of the activity as a PNG: its window, and over it its pop-ups and dialogs
     * that show, each at its place on the screen.
     */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View window : windows) {
            if (window == root || !window.isShown() || window.getWidth() == 0) continue;
            // the activity's own dialogs (its token) and pop-ups (its window's token), not another screen's
            Object token = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).token;
            if (token != root.getWindowToken() && token != ReflectionHelpers.callInstanceMethod(activity, "getActivityToken")) continue;
            // placed as the window manager places it: by its gravity and offsets on the screen
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity,
                    window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
