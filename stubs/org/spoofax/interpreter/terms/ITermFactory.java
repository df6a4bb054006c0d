// Stand-in for the runtime, written from its callers: builds terms and reads ATerm text.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);

  IStrategoTerm makeTuple(IStrategoTerm... elements);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  IStrategoConstructor makeConstructor(String name, int arity);

  /** A copy of term that carries exactly the given annotations. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads ATerm text; throws IllegalArgumentException on bad text. */
  IStrategoTerm parseFromString(String text);
}
