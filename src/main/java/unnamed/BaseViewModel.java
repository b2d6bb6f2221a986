package unnamed;

import androidx.lifecycle.ViewModel;

/** androidx's ViewModel, the base of the app's view models. */
public abstract class BaseViewModel extends ViewModel {
}
