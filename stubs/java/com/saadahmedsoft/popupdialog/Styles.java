// Stand-in for PopupDialog (com.saadahmedsoft.popupdialog), which no registry here serves.
package com.saadahmedsoft.popupdialog;

/** Dialog looks; the stand-in draws one plain look. */
public enum Styles {
  STANDARD
}
