package adcallback

/** The same callback under its other name; the full one is app.ui.listeners.AdCallback. */
typealias InterstitialCallback = app.ui.listeners.AdCallback
