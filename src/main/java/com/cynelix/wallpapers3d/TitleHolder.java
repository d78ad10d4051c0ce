/*
 * Gives access to a BehaviorSubject of title strings; WallpaperFragments looks it up as a
 * component.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.subject.BehaviorSubject;

public interface TitleHolder {

  BehaviorSubject<String> getTitleHolder();

}
