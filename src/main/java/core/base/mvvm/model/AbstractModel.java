package core.base.mvvm.model;

/**
 * Base of the models that fetch a page's data.
 */
public abstract class AbstractModel {
}
