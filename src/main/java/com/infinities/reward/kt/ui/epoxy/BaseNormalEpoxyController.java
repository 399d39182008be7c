package com.infinities.reward.kt.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;

/**
 * Base of the app's Epoxy lists: a controller that builds its models on the main thread.
 */
public abstract class BaseNormalEpoxyController extends EpoxyController {
}
