/* Stand-in for Fragmentation (fragmentationx, not served): a fragment whose visibility calls and
   stack moves a SupportFragmentDelegate runs. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** Called once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    /** True when the fragment took the back press. */
    boolean onBackPressedSupport();
}
