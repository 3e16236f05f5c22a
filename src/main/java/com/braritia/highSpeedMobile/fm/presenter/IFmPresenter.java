/*
 * Lets the FM screen ask for its list without depending on the presenter class; the action value
 * comes back with the result to the view's onSuccess.
 */
package com.braritia.highSpeedMobile.fm.presenter;

public interface IFmPresenter {

    void getFmList(int action);
}
