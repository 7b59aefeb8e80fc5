/*
 * Declares a class with no members, supertypes or constructor parameters.
 */
package com.ixnevia.boss.ui.dialog

class ReceiveGiftDialog
