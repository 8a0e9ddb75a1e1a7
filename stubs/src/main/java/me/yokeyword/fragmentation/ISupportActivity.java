/* Stand-in for Fragmentation (fragmentationx, not served): an activity whose fragment stack a
   SupportActivityDelegate runs. */
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Back that no fragment took; by default pops the stack or finishes. */
    void onBackPressedSupport();
}
