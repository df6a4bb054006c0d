/*
 * Translates Property(name, kind, sort, annotations) into Att(Name(name), type, attributes) by
 * trying four rules in order and returning the first that succeeds. The first rule maps a Simple()
 * kind with a SimpleSort to PrimType. The other three rules need kind equal to detect.constComp0
 * or detect.constRef0, and map a SimpleSort, a Set of one SimpleSort or a List of one SimpleSort
 * to DeclType. Each rule converts the annotations with attribute$Annotations2m3_0_0 and prepends
 * its own constants. A rule that does not match restores the input and falls through; the last
 * rule fails the strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
    IStrategoTerm term2 = term;
    // The constructor is read once and reused by every rule; a term that is not an application
    // yields null, so it matches no rule and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Property(name, Simple(), SimpleSort(sort), annotations) becomes a primitive-typed attribute
    if(cons == detect._consProperty_4)
      {
        IStrategoTerm name = null;
        IStrategoTerm sortName = null;
        IStrategoTerm annotations = null;
        IStrategoTerm attributes = null;
        IStrategoTerm property = null;
        name = term.getSubterm(0);
        IStrategoTerm kind = term.getSubterm(1);
        simpleCase:
        {
          // Rule one needs the kind to be the nullary Simple() constructor and the sort to be
          // SimpleSort(sortName); constructors are compared by identity.
          if(kind.getTermType() == IStrategoTerm.APPL && detect._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
            {
              IStrategoTerm sort = term.getSubterm(2);
              if(sort.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
                {
                  sortName = sort.getSubterm(0);
                  annotations = term.getSubterm(3);
                  property = term;
                  // term3 keeps the Property term so the failure report gets the input rather than
                  // the failed conversion result.
                  IStrategoTerm term3 = term;
                  IStrategoTerm tail = null;
                  IStrategoTerm converted = null;
                  // The annotations are converted only after the whole pattern has matched, so a
                  // non-matching property never invokes attribute$Annotations2m3_0_0.
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  conversion:
                  {
                    if(term != null)
                      {
                        converted = term;
                        tail = term;
                        term = converted;
                        // The converted annotations are accepted only if they form a list;
                        // otherwise control drops into the failure report below.
                        IStrategoList list0 = Term.checkListTail(tail);
                        if(list0 != null)
                          {
                            // The two constants are prepended, so converted annotations [a, b]
                            // give [constMinCard0, constMaxCard0, a, b].
                            term = termFactory.makeListCons(detect.constMinCard0, termFactory.makeListCons(detect.constMaxCard0, list0));
                            attributes = term;
                            break conversion;
                          }
                      }
                    // Failure path: a failed conversion or a non-list result restores the Property
                    // term before the failure is reported.
                    term = term3;
                    TermReference failureRef = new TermReference();
                    if(failureRef.value == null)
                      {
                        failureRef.value = term;
                      }
                    else if(failureRef.value != term && !failureRef.value.match(term))
                      {
                        break simpleCase;
                      }
                    // The stack frame names are passed, together with the reference that holds the
                    // Property term, to report_failure_1_0; if either step fails, the rule is left
                    // unmatched.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      {
                        break simpleCase;
                      }
                    lifted15 report = new lifted15();
                    report.e_51 = failureRef;
                    term = report_failure_1_0.instance.invoke(context, term, report);
                    if(term == null)
                      {
                        break simpleCase;
                      }
                  }
                  // If the report succeeded, attributes is still null, so this rule yields nothing
                  // and the next rule is tried.
                  term = property;
                  if(attributes != null)
                    {
                      // The result has the shape Att(Name(name), PrimType(Name(sortName)),
                      // attributes) and reuses the original name and sort-name subterms.
                      term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(detect._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{sortName})}), attributes});
                      // popOnSuccess balances the push made at entry; every return, successful or
                      // not, pops exactly once.
                      context.popOnSuccess();
                      return term;/*succeed*/
                    }
                }
            }
        }
        // The original Property term is restored because the partial match may have left term
        // holding an eq_0_0 result or null.
        term = term2;
      }
    // composite or reference property of a simple sort
    if(cons == detect._consProperty_4)
      {
        IStrategoTerm name = null;
        IStrategoTerm sortName = null;
        IStrategoTerm kind = null;
        IStrategoTerm annotations = null;
        IStrategoTerm attributes = null;
        IStrategoTerm property = null;
        IStrategoTerm propertyCopy = null;
        name = term.getSubterm(0);
        kind = term.getSubterm(1);
        IStrategoTerm sort = term.getSubterm(2);
        singleCase:
        {
          if(sort.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
            {
              sortName = sort.getSubterm(0);
              annotations = term.getSubterm(3);
              property = term;
              // The kind is compared with detect.constComp0 first and then with detect.constRef0;
              // the rule goes on if either eq_0_0 succeeds.
              term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constComp0});
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constRef0});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                    {
                      break singleCase;
                    }
                }
              // eq_0_0 replaced term with its result, so the Property term is taken back from
              // property before the conversion.
              term = property;
              propertyCopy = property;
              IStrategoTerm term6 = term;
              IStrategoTerm tail = null;
              IStrategoTerm converted = null;
              term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
              conversion:
              {
                if(term != null)
                  {
                    converted = term;
                    tail = term;
                    term = converted;
                    IStrategoList list1 = Term.checkListTail(tail);
                    if(list1 != null)
                      {
                        // Unlike rule one, the first prepended constant is detect.constMinCard1,
                        // which gives [constMinCard1, constMaxCard0, ...].
                        term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard0, list1));
                        attributes = term;
                        break conversion;
                      }
                  }
                term = term6;
                TermReference failureRef = new TermReference();
                if(failureRef.value == null)
                  {
                    failureRef.value = term;
                  }
                else if(failureRef.value != term && !failureRef.value.match(term))
                  {
                    break singleCase;
                  }
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                  {
                    break singleCase;
                  }
                // Failure reporting works as in rule one, with lifted16 carrying the reference to
                // the Property term.
                lifted16 report = new lifted16();
                report.q_50 = failureRef;
                term = report_failure_1_0.instance.invoke(context, term, report);
                if(term == null)
                  {
                    break singleCase;
                  }
              }
              // propertyCopy still holds the Property term; whether this rule produces a result
              // depends only on attributes.
              term = propertyCopy;
              if(attributes != null)
                {
                  // The result has the shape Att(Name(name), DeclType(Name(sortName)),
                  // attributes), which differs from rule one in its DeclType wrapper.
                  term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{sortName})}), attributes});
                  context.popOnSuccess();
                  return term;/*succeed*/
                }
            }
        }
        // The input is restored before the Set rule, for the same reason as after rule one.
        term = term2;
      }
    // composite or reference property of sort Set of a simple sort
    if(cons == detect._consProperty_4)
      {
        IStrategoTerm name = null;
        IStrategoTerm sortName = null;
        IStrategoTerm kind = null;
        IStrategoTerm annotations = null;
        IStrategoTerm attributes = null;
        IStrategoTerm property = null;
        IStrategoTerm propertyCopy = null;
        name = term.getSubterm(0);
        kind = term.getSubterm(1);
        IStrategoTerm sort = term.getSubterm(2);
        setCase:
        {
          // The sort must be GenericSort("Set", [SimpleSort(sortName)]). The generic name string
          // is compared by value, and the argument list must hold exactly one element: it must be
          // non-empty and have an empty tail.
          if(sort.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
            {
              IStrategoTerm genericName = sort.getSubterm(0);
              if(genericName.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)genericName).stringValue()))
                {
                  IStrategoTerm sortArgs = sort.getSubterm(1);
                  if(sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
                    {
                      IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
                      // Only the head of the argument list is inspected here; the tail is checked
                      // for emptiness right after sortName is bound.
                      if(elementSort.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
                        {
                          sortName = elementSort.getSubterm(0);
                          IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
                          if(restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                            {
                              annotations = term.getSubterm(3);
                              property = term;
                              term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constComp0});
                              term = eq_0_0.instance.invoke(context, term);
                              if(term == null)
                                {
                                  term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constRef0});
                                  term = eq_0_0.instance.invoke(context, term);
                                  if(term == null)
                                    {
                                      break setCase;
                                    }
                                }
                              term = property;
                              propertyCopy = property;
                              IStrategoTerm term9 = term;
                              IStrategoTerm tail = null;
                              IStrategoTerm converted = null;
                              term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                              conversion:
                              {
                                if(term != null)
                                  {
                                    // try_1_0 applies lifted23 to the converted list and keeps the
                                    // list unchanged if lifted23 fails. A failed annotation
                                    // conversion or a non-list result therefore still leads to the
                                    // failure report.
                                    term = try_1_0.instance.invoke(context, term, lifted23.instance);
                                    if(term != null)
                                      {
                                        converted = term;
                                        tail = term;
                                        term = converted;
                                        IStrategoList list2 = Term.checkListTail(tail);
                                        if(list2 != null)
                                          {
                                            // Both prepended constants are the Card1 variants
                                            // here, which gives [constMinCard1, constMaxCard1,
                                            // ...].
                                            term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, list2));
                                            attributes = term;
                                            break conversion;
                                          }
                                      }
                                  }
                                term = term9;
                                TermReference failureRef = new TermReference();
                                if(failureRef.value == null)
                                  {
                                    failureRef.value = term;
                                  }
                                else if(failureRef.value != term && !failureRef.value.match(term))
                                  {
                                    break setCase;
                                  }
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null)
                                  {
                                    break setCase;
                                  }
                                lifted24 report = new lifted24();
                                report.z_49 = failureRef;
                                term = report_failure_1_0.instance.invoke(context, term, report);
                                if(term == null)
                                  {
                                    break setCase;
                                  }
                              }
                              term = propertyCopy;
                              if(attributes != null)
                                {
                                  // The result has the same DeclType shape as the simple-sort
                                  // rule; only the attribute prefix differs.
                                  term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{sortName})}), attributes});
                                  context.popOnSuccess();
                                  return term;/*succeed*/
                                }
                            }
                        }
                    }
                }
            }
        }
        // The input is restored before the final List rule.
        term = term2;
      }
    // composite or reference property of sort List of a simple sort, marked as indexed
    if(cons != detect._consProperty_4)
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annotations = null;
    IStrategoTerm attributes = null;
    IStrategoTerm property = null;
    IStrategoTerm propertyCopy = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    // Each guard below mirrors a match step of the Set rule but fails the strategy instead of
    // breaking out of a block.
    if(sort.getTermType() != IStrategoTerm.APPL || detect._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor())
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    IStrategoTerm genericName = sort.getSubterm(0);
    // The generic name must be exactly the string "List"; a Set sort whose own rule did not
    // produce a result also ends here and fails.
    if(genericName.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)genericName).stringValue()))
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    IStrategoTerm sortArgs = sort.getSubterm(1);
    // The argument list must be non-empty and, as checked below, have an empty tail, so List sorts
    // with zero arguments or with several arguments fail.
    if(sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
    if(elementSort.getTermType() != IStrategoTerm.APPL || detect._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    sortName = elementSort.getSubterm(0);
    IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
    if(restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)restArgs).isEmpty())
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    annotations = term.getSubterm(3);
    property = term;
    // The kind test is the same as in the other DeclType rules: detect.constComp0 or
    // detect.constRef0, and any other kind fails.
    term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constComp0});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{kind, detect.constRef0});
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
          {
            context.popOnFailure();
            return null;/*fail*/
          }
      }
    term = property;
    propertyCopy = property;
    // term11 keeps the Property term for the failure report, as term3 does in rule one.
    IStrategoTerm term11 = term;
    IStrategoTerm tail = null;
    IStrategoTerm converted = null;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
    conversion:
    {
      if(term != null)
        {
          // lifted25 is applied through try_1_0, so if it fails the converted list stays as it
          // was.
          term = try_1_0.instance.invoke(context, term, lifted25.instance);
          if(term != null)
            {
              converted = term;
              tail = term;
              term = converted;
              IStrategoList list3 = Term.checkListTail(tail);
              if(list3 != null)
                {
                  // Three constants are prepended here, so converted annotations [a] give
                  // [constMinCard1, constMaxCard1, constIndexed0, a].
                  term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, termFactory.makeListCons(detect.constIndexed0, list3)));
                  attributes = term;
                  break conversion;
                }
            }
        }
      term = term11;
      TermReference failureRef = new TermReference();
      if(failureRef.value == null)
        {
          failureRef.value = term;
        }
      else if(failureRef.value != term && !failureRef.value.match(term))
        {
          context.popOnFailure();
          return null;/*fail*/
        }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        {
          context.popOnFailure();
          return null;/*fail*/
        }
      lifted26 report = new lifted26();
      report.i_49 = failureRef;
      // When the report succeeds, attributes stays null and the check after this block fails the
      // strategy.
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
        {
          context.popOnFailure();
          return null;/*fail*/
        }
    }
    term = propertyCopy;
    if(attributes == null)
      {
        // This is reached when the report succeeded; the List rule has no fallback, so the
        // strategy fails instead of returning a partial Att.
        context.popOnFailure();
        return null;/*fail*/
      }
    // The result has the same shape as in the Set rule; the only difference in the output is the
    // constIndexed0 entry in attributes.
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{sortName})}), attributes});
    context.popOnSuccess();
    return term;/*succeed*/
  }
}
