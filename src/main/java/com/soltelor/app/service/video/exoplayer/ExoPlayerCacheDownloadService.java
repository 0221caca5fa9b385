package com.soltelor.app.service.video.exoplayer;

import c7.o_2;

/**
 * Declares no members of its own, so all behaviour comes from the superclass.
 */
public class ExoPlayerCacheDownloadService extends o_2 {}
