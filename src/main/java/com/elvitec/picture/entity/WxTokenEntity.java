package com.elvitec.picture.entity;

public class WxTokenEntity implements java.io.Serializable {
}
