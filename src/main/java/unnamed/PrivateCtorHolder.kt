/*
 * A class with only a private constructor, so outside code cannot create it.
 */
package unnamed

class PrivateCtorHolder private constructor()
