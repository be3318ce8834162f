package menu

import android.view.Menu

/** An options menu model. */
interface MenuModel : Menu
