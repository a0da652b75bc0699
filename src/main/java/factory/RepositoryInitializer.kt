package factory

import com.solvitec.dzmfkg.base.BaseViewModel
import data.Repository

/**
 * Initializer of BaseViewModel's lazy repository; it runs once, on the first getRepository call.
 */
class RepositoryInitializer(val viewModel: BaseViewModel) : () -> Repository {
    override fun invoke(): Repository = Repository()
}
