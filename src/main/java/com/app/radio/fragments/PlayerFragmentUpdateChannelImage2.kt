package com.app.radio.fragments

import kotlinx.coroutines.CoroutineScope

// Does nothing when run.
internal val updateChannelImage2: suspend CoroutineScope.() -> Unit = {
}
