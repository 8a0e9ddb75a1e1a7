/* Stand-in for RxCache 2 (not served): whether a provider's cached answers are dropped before loading. */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
