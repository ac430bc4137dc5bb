package com.zentetix.framework;

/**
 * Base of the data models that view models read through (for example the ad config model).
 */
public class BaseModel {
}
