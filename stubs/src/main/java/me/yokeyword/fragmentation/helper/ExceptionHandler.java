/* Stand-in for Fragmentation (fragmentationx, not served): receives the fragment transactions
   that came after the activity saved its state. */
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
