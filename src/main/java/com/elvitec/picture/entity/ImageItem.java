package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One picture slot of a collage layout.
 */
public class ImageItem implements Serializable {
}
