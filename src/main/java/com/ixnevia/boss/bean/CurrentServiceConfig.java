/*
 * A ServiceConfig plus separate total, API and H5 service tags for the environment in use.
 */
package com.ixnevia.boss.bean;

public class CurrentServiceConfig extends ServiceConfig {

    public String totalServiceTag;
    public String apiServiceTag;
    public String h5ServiceTag;
}
