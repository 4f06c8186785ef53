/*
 * Stand-in for libtest.so, the native library that belongs to the caller of the Test program
 * (002_com/src/main/java/Test.java); it is not part of the runtime. Each function does visible
 * work on its arguments so that Test's before/after lines show what crossed the native call.
 * Built by the stubs module's build with gcc into stubs/target/libtest.so.
 */
#include <ctype.h>

/* Upper-cases the string in place; returns its length. */
int foo(char *s)
{
	int n = 0;
	for (; s[n]; n++)
		s[n] = toupper((unsigned char)s[n]);
	return n;
}

/* Takes an int by value: returns it plus one, the caller's item stays as it was. */
int fooIntVal(int v)
{
	return v + 1;
}

/* Takes an int by reference: adds one to it in place; returns the new value. */
int fooIntRef(int *p)
{
	return ++*p;
}

/* Takes a character and an int by reference: moves the character to the next letter and adds
 * its code to the int; returns the new character. */
int fooChrIntRef(char *c, int *p)
{
	*p += ++*c;
	return *c;
}
