package org.colos.ejs.library.utils;

/**
 * Stand-in for the simulation library's video tool, which records the view. The stand-in
 * records nothing: the simulation only creates it.
 */
public class VideoUtilClass {
}
