/*
 * Declares an empty class that has no members or behavior.
 */
package com.galvetia.karjancollege

class CustomNotification
