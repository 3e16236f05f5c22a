/*
 * Stand-in for com.baidu.mapapi.search.route.DrivingRoutePlanOption (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.route;

/**
 * A driving route request: start, end, what to favour, and whether to ask for traffic.
 */
public class DrivingRoutePlanOption {

    public enum DrivingPolicy {
        ECAR_DIS_FIRST,
        ECAR_TIME_FIRST
    }

    public enum DrivingTrafficPolicy {
        ROUTE_PATH_AND_TRAFFIC
    }

    PlanNode from;
    PlanNode to;
    /** The SDK favours time when not told otherwise. */
    DrivingPolicy policy = DrivingPolicy.ECAR_TIME_FIRST;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.policy = policy;
        return this;
    }

    /** There is no traffic data here, so this changes nothing. */
    public DrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy trafficPolicy) {
        return this;
    }
}
