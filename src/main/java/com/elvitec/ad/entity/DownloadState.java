/*
 * An enum of download states that holds a single value, NOEXIST.
 */
package com.elvitec.ad.entity;

/** Where an app's download stands; NOEXIST: nothing has been downloaded. */
public enum DownloadState {
    NOEXIST
}
