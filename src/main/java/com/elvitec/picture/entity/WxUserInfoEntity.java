package com.elvitec.picture.entity;

public class WxUserInfoEntity implements java.io.Serializable {
}
