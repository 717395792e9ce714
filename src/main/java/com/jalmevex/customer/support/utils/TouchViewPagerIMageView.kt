/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.jalmevex.customer.support.utils

class TouchViewPagerIMageView {

}
