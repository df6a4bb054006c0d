// Stand-in for the runtime, written from its callers: a constructor, interned by name and arity.
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor
{
  String getName();

  int getArity();
}
