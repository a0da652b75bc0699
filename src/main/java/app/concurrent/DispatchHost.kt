package app.concurrent

import app.util.ItemWrapper

/** What a kind-0 DispatchRunnable reports on. */
class DispatchHost(val itemWrapper: ItemWrapper)
