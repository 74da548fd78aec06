package com.pelberex.platform.entity.youtube

/**
 * The thumbnails of a snippet; the code reads none of them.
 */
class ThumbnailsBean
