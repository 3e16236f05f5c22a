/*
 * Contract for requesting the scenery list; the action code tags the reply.
 */
package com.braritia.highSpeedMobile.scenery.presenter;

public interface ISceneryPresenter {
    void getSceneryList(int action);
}
