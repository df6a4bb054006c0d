/*
 * Runs lifted222 with the given name over the whole term via topdown_1_0, which applies it at a
 * node before its subterms; if it fails at any node, the whole call returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Drops, on every node of the term, the annotations whose constructor is name.
 */
public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    context.push("remove_identifier_annotation_0_1");
    // A new instance per call, so each call's name sits in its own c_67 reference.
    lifted222 anno = new lifted222();
    anno.c_67 = new TermReference(name);
    term = topdown_1_0.instance.invoke(context, term, anno);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
