/* Stand-in for RxPermissions 2 (not served): permissions already granted answer at once; the others are asked
 * through a headless androidx Fragment added to the activity, and its onRequestPermissionsResult answers are emitted. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        }).toObservable();
    }

    /** One Permission per requested permission, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> Looper.myLooper() == Looper.getMainLooper()
                ? requestOnMain(permissions)
                : Observable.defer(() -> requestOnMain(permissions)).subscribeOn(AndroidSchedulers.mainThread()));
    }

    private Observable<Permission> requestOnMain(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            // RxPermissions throws this exception from the request call itself; here it reaches
            // subscribers only as onError, and nothing is asked.
            return Observable.error(new IllegalArgumentException("RxPermissions.request needs at least one permission"));
        }
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        PermissionsFragment fragment = null;
        for (String p : permissions) {
            // A permission revoked by device policy is requested from the system here like any
            // other, whereas RxPermissions answers it as denied without asking.
            if (isGranted(p)) {
                answers.add(Observable.just(new Permission(p, true, false)));
                continue;
            }
            if (fragment == null) fragment = fragment();
            ReplaySubject<Permission> subject = fragment.pending.get(p);
            if (subject == null) {
                subject = ReplaySubject.create();
                fragment.pending.put(p, subject);
                toAsk.add(p);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]), PermissionsFragment.REQUEST_CODE);
        }
        return Observable.concat(answers);
    }

    private PermissionsFragment fragment() {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("RxPermissions needs a FragmentActivity to ask for permissions");
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) return (PermissionsFragment) existing;
        PermissionsFragment fragment = new PermissionsFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that receives the system's answer. */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;

        final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            // RxPermissions only walks the returned names, so after an interrupted request its
            // pending answers stay open; here each of them completes as denied.
            if (permissions.length == 0) {
                // the request was interrupted: every pending permission counts as denied
                for (Map.Entry<String, ReplaySubject<Permission>> e : new HashMap<>(pending).entrySet()) {
                    answer(e.getKey(), false);
                }
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                answer(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }

        private void answer(String name, boolean granted) {
            ReplaySubject<Permission> subject = pending.remove(name);
            if (subject == null) return;
            boolean rationale = !granted && shouldShowRequestPermissionRationale(name);
            subject.onNext(new Permission(name, granted, rationale));
            subject.onComplete();
        }
    }
}
