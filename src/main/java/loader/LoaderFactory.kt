/*
 * Makes a ModelLoader from a MultiLoaderFactory that builds loaders by class pair.
 */
package loader

interface LoaderFactory {
    fun createModelLoader(modelFactory: MultiLoaderFactory): ModelLoader
}
