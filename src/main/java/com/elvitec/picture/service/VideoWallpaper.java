package com.elvitec.picture.service;

/**
 * 视频壁纸：由动态壁纸服务播放所选的视频。
 */
public class VideoWallpaper extends LiveWallpaperService {
}
