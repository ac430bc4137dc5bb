package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * The server's time (Time/GetServerTime); the app reads none of its fields.
 */
public class FirstLinkTimeBean implements Serializable {
}
