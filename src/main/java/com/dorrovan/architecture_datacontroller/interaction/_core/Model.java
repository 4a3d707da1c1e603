package com.dorrovan.architecture_datacontroller.interaction._core;

/**
 * The data that the interactor hands its observers in answer to an Action.
 */
public class Model {
    /**
     * A null action means no tag, so the activity routes the model by its type alone.
     */
    private Action action;

    public Model(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
