package lib.core.common.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the main screen, which keeps no data of its own.
 */
public class MainViewModel extends ViewModel {
}
