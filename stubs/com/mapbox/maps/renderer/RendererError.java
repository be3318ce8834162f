// Stand-in for Mapbox: an error of the map renderer's setup.
package com.mapbox.maps.renderer;

public enum RendererError { EGL_SETUP_FAILED, SURFACE_FAILED }
