package com.app.radio.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Looks up the main dispatcher and does nothing else.
internal val updateChannelImage1: suspend CoroutineScope.() -> Unit = {
    Dispatchers.Main
}

// Does nothing when run.
internal val updateChannelImage2: suspend CoroutineScope.() -> Unit = {
}

// Looks up the main dispatcher and does nothing else.
internal val updateChannelImage3: suspend CoroutineScope.() -> Unit = {
    Dispatchers.Main
}
