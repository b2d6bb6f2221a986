/*
 * Declares a class whose only constructor is private, blocking outside instantiation.
 */
package unnamed

class SyntheticCtorHolder private constructor()
