/*
 * Implements d_2 but never reads the l_2 owner passed in; callbacks a, b, d, g and onStop do
 * nothing.
 */
package com.dalrovio.extensions

import androidx.lifecycle.d_2
import androidx.lifecycle.l_2

class ObserveOnDestroyObserver : d_2 {

    override fun a(owner: l_2) {}

    override fun b(owner: l_2) {}

    override fun d(owner: l_2) {}

    override fun e(owner: l_2) {
        throw NullPointerException()
    }

    override fun g(owner: l_2) {}

    override fun onStop() {}
}
