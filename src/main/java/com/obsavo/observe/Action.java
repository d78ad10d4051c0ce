package com.obsavo.observe;

/**
 * A unit of no-argument work.
 */
public interface Action {

    /**
     * Takes no input and returns nothing; composites and adapters here just call it.
     */
    void run();
}
