package com.quadera.hot.videos.mate.Data;

/**
 * A friend entry. The screens only declare lists of it.
 */
public class Friendmodel {
}
