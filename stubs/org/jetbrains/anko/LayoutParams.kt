// Stand-in for Anko's layout-params helpers (org.jetbrains.anko), which no registry serves: one margin on all sides.
package org.jetbrains.anko

import android.view.ViewGroup

/**
 * Anko rejects a read at compile time, but here a read compiles and then throws.
 */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = throw UnsupportedOperationException("margin is write-only")
    set(v) = setMargins(v, v, v, v)
