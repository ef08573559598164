// Scaffold: stands for the first-commit screen of this name while it is in build-excludes.txt;
// it goes when that screen compiles.
package com.telsaza.telsaza.activities

open class ProfileActivity : BaseActivity()
