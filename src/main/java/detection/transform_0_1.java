/*
 * Applies a transformation term to t and returns the changed t. A Transformation node annotates t,
 * runs its actions at its location through transform_0_2, and then strips the annotation. A list
 * is rewritten into a right-nested Concatenation chain. A Concatenation applies its first part to
 * t and feeds that result into its second part. When a sub-step fails, errf_0_1 is called on it,
 * and its result, if any, takes the place of the failed step.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
  { 
    final ITermFactory factory = context.getFactory();
    // var declarations
    IStrategoTerm anno = null;
    IStrategoTerm loc = null;
    IStrategoTerm acts = null;
    IStrategoTerm x = null;
    IStrategoTerm hd = null;
    IStrategoTerm tl = null;
    IStrategoTerm new1 = null;
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    context.push("transform_0_1");
    x = term; 
    // If any step in this block fails, control breaks out to the list and Concatenation cases,
    // with term restored from x.
    restore_53: {
      if(term.getTermType() != IStrategoTerm.APPL || (detect._consTransformation_3 != ((IStrategoAppl)term).getConstructor())) break restore_53; 
      loc = term.getSubterm(0);
      acts = term.getSubterm(1);
      // It is t, not the transformation, that gets the const17 annotation. The same constant is
      // used afterwards to remove it.
      term = annotate_identifier_0_1.instance.invoke(context, t, detect.const17);
      if(term == null) break restore_53; 
      anno = term; 
      term = transform_0_2.instance.invoke(context, acts, anno, loc);
      if(term == null)
      {
        term = errf_0_1.instance.invoke(context, acts, detect.const18);
        if(term == null) break restore_53; 
      }
      term = remove_identifier_annotation_0_1.instance.invoke(context, term, detect.const17);
      if(term == null) break restore_53; 
      context.popOnSuccess();
      return term;
    }
    term = x; 
    // an empty list of transformations leaves the given term unchanged
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      context.popOnSuccess();
      return t;
    }
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      hd = ((IStrategoList)term).head();
      tl = ((IStrategoList)term).tail();
      // A list [a, b, c] becomes Concatenation(a, [b, c]). The tail is converted the same way on
      // the recursive call, so the chain ends at the empty list, which returns t unchanged.
      term = factory.makeAppl(detect._consConcatenation_2, hd, tl);
      term = transform_0_1.instance.invoke(context, term, t);
      if(term != null) { context.popOnSuccess(); return term; }
      // If the Concatenation attempt fails, term goes back to the list. The list then fails the
      // Concatenation check below, so the call fails.
      term = x; 
    }
    if(term.getTermType() != IStrategoTerm.APPL || (detect._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())) { context.popOnFailure(); return null; }
    t1 = term.getSubterm(0);
    t2 = term.getSubterm(1);
    term = transform_0_1.instance.invoke(context, t1, t);
    if(term == null)
    {
      // errf_0_1 reports the failed step and fails, so the whole sequence fails.
      term = errf_0_1.instance.invoke(context, t1, detect.const18);
      if(term == null) { context.popOnFailure(); return null; }
    }
    new1 = term; 
    // The second part is applied to new1, so effects build up from left to right. For [a, b], b
    // sees t already changed by a.
    term = transform_0_1.instance.invoke(context, t2, new1);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, t2, detect.const18);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
