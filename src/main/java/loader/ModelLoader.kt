package loader

/** Loads the data for one kind of model. */
interface ModelLoader
